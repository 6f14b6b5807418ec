#!/usr/bin/perl
# Rewrites an AAR's res/ (built for aapt2) in place so that aapt v1 accepts it.
use strict; use warnings; use File::Find; use File::Path qw(rmtree);
my ($dir, $attrs) = @ARGV;
die "usage: aapt1-fix.pl RESDIR FRAMEWORK-ATTR-LIST\n" unless $attrs;
my %fw = map { chomp; ($_ => 1) } do { open my $a, '<', $attrs or die "$attrs: $!"; <$a> };
my (@files, %macro);
# framework-res.apk is API 29: drop resource folders for API 30+ (they use newer android: resources)
opendir(my $dh, $dir) or die "$dir: $!";
rmtree("$dir/$_") for grep { /-v(3\d|[4-9]\d)(-|$)/ } readdir $dh;
closedir $dh;
find(sub { push @files, $File::Find::name if /\.xml$/ }, $dir);
sub slurp { local $/; open my $f, '<', $_[0] or die "$_[0]: $!"; my $s = <$f>; close $f; $s }
sub spew { open my $f, '>', $_[0] or die "$_[0]: $!"; print $f $_[1]; close $f }
for my $f (grep { m{/values[^/]*/[^/]+\.xml$} } @files) {
  my $s = slurp($f);
  # <macro name="a">value</macro>: aapt2-only compile-time alias; remember and drop
  $s =~ s{<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*}{ $macro{$1} = $2; '' }gse;
  spew($f, $s);
}
for my $f (@files) {
  my $s = slurp($f); my $o = $s;
  if ($f =~ m{/values[^/]*/[^/]+\.xml$}) {
    # <id name="x"/> -> <item type="id" name="x"/>
    $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $s =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    # <dimen>30%</dimen> (aapt2 only) -> explicit fraction format
    $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    # <dimen>4</dimen> without a unit (aapt2 reads it as a float) -> explicit float format
    $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+)\s*</dimen>}{<item name="$1" type="dimen" format="float">$2</item>}g;
    # framework attrs newer than API 29: keep the styleable index/field name via a local attr "android_X"
    my %new;
    $s =~ s{<attr\s+name="android:(\w+)"\s*/>}{ $fw{$1} ? $& : do { $new{$1} = 1; "<attr name=\"android_$1\"/>" } }ge;
    my $defs = join '', map { "<attr name=\"android_$_\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n" } sort keys %new;
    $s =~ s{(<resources[^>]*>)}{$1\n$defs} if $defs;
    $s =~ s{<item\s+name="android:(\w+)"\s*>.*?</item>\s*}{ $fw{$1} ? $& : '' }gse;
    # duplicate <attr name="x"/> inside one declare-styleable
    $s =~ s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
      my ($a, $b, $c) = ($1, $2, $3); my %seen;
      $b =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;   # no format on framework attrs
      $b =~ s{(<attr\s+name="([^"]+)"[^>]*?/>\s*)}{ $seen{$2}++ ? '' : $1 }ge;
      "$a$b$c" }gse;
  }
  $s =~ s{\s+android:(\w+)="[^"]*"}{ $fw{$1} ? $& : '' }ge unless $f =~ m{/values[^/]*/};  # attrs newer than API 29
  $s =~ s{"\@id/}{"\@+id/}g unless $f =~ m{/values[^/]*/};   # forward references to ids
  1 while $s =~ s{\@macro/([\w.]+)}{ exists $macro{$1} ? $macro{$1} : "\@macro/$1" }ge;
  spew($f, $s) if $s ne $o;
}
